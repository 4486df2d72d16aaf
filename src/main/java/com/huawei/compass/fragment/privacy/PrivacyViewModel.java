package com.huawei.compass.fragment.privacy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * What the privacy statement's layout shows: its text, the reminder, the actions of its two
 * buttons, and whether night mode is on.
 */
public class PrivacyViewModel extends ViewModel {
    public final MutableLiveData<ExitClickAction> exitClick = new MutableLiveData<>();

    public final MutableLiveData<AgreeClickAction> agreeClick = new MutableLiveData<>();

    public final MutableLiveData<String> remindText = new MutableLiveData<>();

    public final MutableLiveData<CharSequence> contentText = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isNightMode = new MutableLiveData<>();
}
