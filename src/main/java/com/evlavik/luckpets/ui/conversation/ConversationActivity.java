package com.evlavik.luckpets.ui.conversation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evlavik.luckpets.R;

/**
 * Opens for the IM kit's rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=.. intent
 * (RongIM.startPrivateChat) and holds the kit's conversation, titled with the other side's name.
 */
public class ConversationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        setTitle(getIntent().getData().getQueryParameter("title"));
    }
}
