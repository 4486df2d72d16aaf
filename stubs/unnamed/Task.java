// Stand-in for the sign-in SDK's asynchronous task type, which the sign-in interfaces return. The
// sign-in service is not rebuilt: nothing here creates or runs such a task.
package unnamed;

public interface Task<T> {
}
