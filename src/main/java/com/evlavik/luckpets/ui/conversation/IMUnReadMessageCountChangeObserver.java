package com.evlavik.luckpets.ui.conversation;

import com.evlavik.luckpets.config.event.LuckPetsEvent;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.manager.IUnReadMessageObserver;

/**
 * Forwards the IM unread count as event 17, whose obj is the count.
 */
public class IMUnReadMessageCountChangeObserver implements IUnReadMessageObserver {

    @Override
    public void onCountChanged(int count) {
        EventBus.getDefault().post(new LuckPetsEvent(17, count));
    }
}
