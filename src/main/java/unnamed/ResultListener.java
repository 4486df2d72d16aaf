package unnamed;

/**
 * Callback interface that receives a Result.
 */
interface ResultListener {
    /**
     * Its single abstract method lets a lambda implement it.
     */
    void onResult(Result result);
}
