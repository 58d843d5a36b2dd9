package com.evlavik.luckpets.ui.conversation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evlavik.luckpets.R;

/**
 * Opens for the IM kit's rong://&lt;package&gt;/conversationlist intent (RongIM.startConversationList)
 * and holds the kit's conversation list.
 */
public class ConversationListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
    }
}
