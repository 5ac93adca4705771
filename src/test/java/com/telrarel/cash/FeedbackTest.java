/*
 * Tests the feedback list and the talk screen that adds to it. openFeed() stores member id 1 and
 * keeps the ActivityController, so tests can pause, stop, restart and resume the list around a
 * TalkActivity built by hand. row() forces a layout so view holders exist. After a successful
 * submit, the resumed list shows the new message as an extra row.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrarel.cash.activity.FeedActivity;
import com.telrarel.cash.activity.TalkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTestBase {

    /**
     * The controller is kept rather than the activity, so lifecycle steps can be driven on it.
     */
    ActivityController<FeedActivity> feed;

    FeedActivity openFeed(int rows) {
        prefs().putString("memberId", "1");
        feed = Robolectric.buildActivity(FeedActivity.class).setup();
        awaitRows(rows);
        return feed.get();
    }

    void awaitRows(int rows) {
        await(() -> feed.get().rvFeed.getAdapter().getItemCount() == rows);
    }

    /** The text view of a row, after a layout pass. */
    TextView row(int position, int id) {
        RecyclerView rv = feed.get().rvFeed;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Needs the measure and layout above; without them no holder is bound and the lookup
        // returns null.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps "speak" and opens the TalkActivity it starts, as the app pauses the list. */
    TalkActivity speak() {
        feed.get().tvSpeak.performClick();
        // Robolectric only records the started intent, so the talk screen is built from that
        // intent here.
        TalkActivity talk = Robolectric.buildActivity(TalkActivity.class, nextStarted()).setup().get();
        // Pausing and stopping the list matches it going behind the talk screen, so the later
        // restart().resume() runs its return path.
        feed.pause().stop();
        return talk;
    }

    @Test
    public void listThenSpeakAddsMessage() {
        openFeed(2);
        assertEquals("申请后多久能放款？", row(0, R.id.tv_feed).getText().toString());
        assertEquals("13800138000", row(0, R.id.tv_phone).getText().toString());
        assertEquals("希望增加更多低息产品。", row(1, R.id.tv_feed).getText().toString());

        TalkActivity talk = speak();
        talk.etContent.setText("能否延长还款期限？");
        talk.findViewById(R.id.tv_submit).performClick();
        await(talk::isFinishing);
        feed.restart().resume();
        awaitRows(3);
        assertEquals("能否延长还款期限？", row(2, R.id.tv_feed).getText().toString());
    }

    @Test
    public void emptyMessageIsRefused() {
        openFeed(2);
        TalkActivity talk = speak();
        // Whitespace-only content counts as empty: the toast shows and the screen stays open.
        talk.etContent.setText("   ");
        talk.findViewById(R.id.tv_submit).performClick();
        idleFor(500);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(talk.isFinishing());
        // A refused submit leaves the screen open, so it is closed by hand; the list still has two
        // rows.
        talk.finish();
        feed.restart().resume();
        awaitRows(2);
    }

    @Test
    public void replyShownOnlyWhenThereIsOne() {
        openFeed(2);
        TextView reply = row(0, R.id.tv_reply);
        assertEquals(View.VISIBLE, reply.getVisibility());
        assertEquals("官方客服: 审核通过后一般30分钟内到账。", reply.getText().toString());
        // Row 1 has no reply, so its reply view is gone or invisible.
        assertNotEquals(View.VISIBLE, row(1, R.id.tv_reply).getVisibility());
    }
}
