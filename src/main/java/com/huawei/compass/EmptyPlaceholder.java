package com.huawei.compass;

/* Empty marker type taken by the DisplayRotationListener constructor. */
class EmptyPlaceholder {
}
