package com.huawei.compass.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.huawei.compass.BR;
import com.huawei.compass.MainActivity;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;

/**
 * A screen of the fragment program: its layout is inflated through data binding into mBinding,
 * then initViews and bindViewModel fill it. While resumed, a top-level screen follows the host's
 * environment data and hands it on to its child screens.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment
        implements EnvironmentDataChangedListener {
    protected T mBinding;

    /**
     * Started and not stopped.
     */
    protected boolean visible;

    /**
     * The screen shows its dark theme; the screen sets it from the system's night mode.
     */
    protected boolean darkMode;

    /**
     * The page that a pager shows (onShow); only that page is read out by accessibility.
     */
    private boolean shown;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
        bindViewModel();
        return mBinding.getRoot();
    }

    /**
     * Puts the view model's values into the layout; a screen without a view model binds its layout
     * at once.
     */
    protected void bindViewModel() {
        mBinding.executePendingBindings();
    }

    /**
     * The screen's view model, kept across configuration changes and given to the layout as its
     * viewModel variable.
     */
    protected <V extends ViewModel> V getViewModel(Class<V> modelClass) {
        V viewModel = new ViewModelProvider(this).get(modelClass);
        if (mBinding != null) {
            mBinding.setVariable(BR.viewModel, viewModel);
        }
        return viewModel;
    }

    /**
     * The program's activity when it hosts this screen, or null: its model manager holds the
     * environment data.
     */
    public MainActivity getHostActivity() {
        Context context = getContext();
        return context instanceof MainActivity ? (MainActivity) context : null;
    }

    /**
     * Back: true when the screen handled it, here by going up the navigation graph.
     */
    public boolean onBackPressed() {
        return NavHostFragment.findNavController(this).navigateUp();
    }

    /**
     * A full-screen screen hides the status bar while it is resumed.
     */
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        visible = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowInsetsController controller = requireActivity().getWindow().getInsetsController();
        if (controller != null) {
            if (isFullScreen()) {
                controller.hide(WindowInsets.Type.statusBars());
            } else {
                controller.show(WindowInsets.Type.statusBars());
            }
        }
        if (getParentFragment() == null && getHostActivity() != null) {
            getHostActivity().getModelManager().addEnvironmentDataChangedListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getParentFragment() == null && getHostActivity() != null) {
            getHostActivity().getModelManager().removeEnvironmentDataChangedListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        visible = false;
    }

    /**
     * Hands the data on to the child screens (the pages of a pager screen).
     */
    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean isRoot) {
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof EnvironmentDataChangedListener) {
                ((EnvironmentDataChangedListener) child).onEnvironmentDataChanged(environmentData, false);
            }
        }
    }

    public void onShow() {
        shown = true;
        applyShown();
    }

    public void onHide() {
        shown = false;
        applyShown();
    }

    protected void applyShown() {
        if (mBinding != null) {
            mBinding.getRoot().setImportantForAccessibility(shown ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * Stops the layout following the screen's live data.
     */
    protected void releaseResources() {
        mBinding.setLifecycleOwner(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
        mBinding.unbind();
        mBinding = null;
    }
}
