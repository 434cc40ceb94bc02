// Stand-in for PageIndicatorView's AnimationType (com.romandanylyk:pageindicatorview is not served
// here): SLIDE moves the marked dot along with the page scroll.
package com.rd.animation.type;

public enum AnimationType {
    /**
     * Only SLIDE here; the library offers more, such as WORM and SCALE.
     */
    SLIDE
}
