package unnamed;

/**
 * Factory whose a method ignores the requested class and returns a new LoaderViewModel.
 */
final class LoaderViewModelFactory implements androidx.lifecycle.y
{
	@Override
	public androidx.lifecycle.x a(Class cls)
	{
		return new LoaderViewModel();
	}

}
