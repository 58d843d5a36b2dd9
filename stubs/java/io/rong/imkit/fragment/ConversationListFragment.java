/* Stand-in for RongCloud IMKit's conversation list fragment (io.rong.imkit.fragment): no IM server exists here,
   so it lists the private conversations opened in this session, the last opened first, each with the name and
   portrait that the user-info cache or the app's provider gives; a tap opens that conversation. */
package io.rong.imkit.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends ListFragment {
    private ArrayAdapter<String> adapter;
    private final Runnable redraw = () -> adapter.notifyDataSetChanged();

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ArrayAdapter<String>(requireContext(), 0, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
                int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(size / 4, size / 4, size / 4, size / 4);
                ImageView portrait = new ImageView(parent.getContext());
                portrait.setBackgroundColor(Color.LTGRAY);
                row.addView(portrait, new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(parent.getContext());
                name.setPadding(size / 4, 0, 0, 0);
                name.setTextSize(16);
                name.setTextColor(Color.DKGRAY);
                row.addView(name);
                // Each row shows only the name and portrait, with no last message, time or unread
                // badge, unlike the IMKit list, which shows these for each conversation.
                UserInfo info = RongIM.getInstance().getUserInfo(getItem(position));
                name.setText(info == null ? getItem(position) : info.getName());
                if (info != null && info.getPortraitUri() != null) {
                    Glide.with(portrait).load(info.getPortraitUri()).into(portrait);
                }
                return row;
            }
        };
        setEmptyText("暂无会话");
        setListAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        adapter.addAll(RongIM.getInstance().getPrivateChats());
        RongIM.getInstance().watchUserInfo(redraw, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.getInstance().watchUserInfo(redraw, false);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        String targetId = adapter.getItem(position);
        UserInfo info = RongIM.getInstance().getUserInfo(targetId);
        RongIM.getInstance().startPrivateChat(requireActivity(), targetId, info == null ? targetId : info.getName());
    }
}
