/*
 * Event carrying a SlidingMenuView, so subscribers get the specific menu view the sender posted
 * with. A subscriber that keeps it after handling the event keeps that view alive.
 */
package com.elsanix.reforming.utils.events;

import com.elsanix.reforming.views.SlidingMenuView;

public class MyCollectEvent {
    private SlidingMenuView slidingMenuView;

    public MyCollectEvent(SlidingMenuView slidingMenuView) {
        this.slidingMenuView = slidingMenuView;
    }

    public SlidingMenuView getSlidingMenuView() {
        return slidingMenuView;
    }

    public void setSlidingMenuView(SlidingMenuView slidingMenuView) {
        this.slidingMenuView = slidingMenuView;
    }
}
