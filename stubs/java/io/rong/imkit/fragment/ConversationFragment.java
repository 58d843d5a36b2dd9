/* Stand-in for RongCloud IMKit's conversation fragment (io.rong.imkit.fragment): no IM server exists here, so a
   conversation has no history and no message can be sent; opening one records it in the session's list. */
package io.rong.imkit.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;

public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The kit's intent: rong://<package>/conversation/<type>?targetId=..&title=..
        Uri uri = requireActivity().getIntent().getData();
        if (uri != null && "private".equals(uri.getLastPathSegment())) {
            RongIM.getInstance().openedPrivateChat(uri.getQueryParameter("targetId"));
        }
        TextView history = new TextView(inflater.getContext());
        history.setGravity(Gravity.CENTER);
        history.setTextColor(Color.GRAY);
        history.setText("暂无消息");
        return history;
    }
}
