// Stand-in for CardStackView's StackFrom (library not served): which edge the cards behind the top
// one peek out from; None stacks them straight behind it.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None
}
