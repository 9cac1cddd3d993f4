/*
 * Robolectric tests of the live overlay's gift slots and chat list, run on the main looper, whose
 * clock is advanced so that slide animations and timers finish. setUp prepares Fresco before each
 * test builds its views, and the manager's private views are reached by reflection through field.
 * Gifts come from gift, which varies only the sender, click id and combo, and each slot is read
 * through sender. The shared giftListener records every start and end callback in listened, which
 * only the first test checks.
 */
package com.belraren.kingkong.livecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belraren.kingkong.floatingviewmodule.FloatingViewManager;
import com.belraren.kingkong.livecontroller.adapter.FloatingChatAdapter;
import com.belraren.kingkong.livecontroller.model.ChatModel;
import com.belraren.kingkong.livecontroller.model.GiftModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The floating overlay's gift slots and chat list, driven through FloatingViewManager as the
 * broadcast service does, and the in-room gift view as the room panel does.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAndChatQueueTest {

    private Application app;
    /**
     * Each listener callback appends one word, so the size counts start and end notices together;
     * the first test expects three once the three shown gifts have slid out.
     */
    private final List<String> listened = new ArrayList<>();
    private final BaseFloatingGiftRecyclerView.Listener giftListener = new BaseFloatingGiftRecyclerView.Listener() {
        @Override public void onStart() { listened.add("start"); }
        @Override public void onEnd() { listened.add("end"); }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before Fresco.initialize, and both run before any test builds a view.
        SoLoader.setInTestMode();
        Fresco.initialize(app);
    }

    /**
     * gift("A", "a", 5) is a rose from A with click id a and combo 5. The sender is also used,
     * prefixed with pf-, for another field, and the other arguments are fixed.
     */
    private static GiftModel gift(String sender, String clickId, int combo) {
        return new GiftModel(1, "rose", 0, 1, combo, clickId, "pf-" + sender, "", sender, "", "");
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so a field that a superclass
     * declares throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * A slot that is INVISIBLE or GONE reads as "-", so "A B C" means all three slots are visible
     * with those senders in order.
     */
    private static String sender(View slot) {
        TextView name = slot.findViewById(R.id.item_tv_sender_name);
        return slot.getVisibility() == View.VISIBLE ? name.getText().toString() : "-";
    }

    /** Three slots take gifts in order; a fourth while all are showing is dropped. */
    @Test
    public void overlayGiftSlotsFillInOrderAndFreeAfterSlideOut() throws Exception {
        FloatingViewManager manager = new FloatingViewManager(app, null);
        manager.setGiftListener(giftListener);
        View view = (View) field(manager, "floatingGiftRecyclerView");
        // Drains the main looper so that work queued while the manager was built has run before
        // the slots are looked up.
        ShadowLooper.idleMainLooper();
        View[] slots = {view.findViewById(R.id.giftFlashItem1), view.findViewById(R.id.giftFlashItem2),
                view.findViewById(R.id.giftFlashItem3)};

        // Each gift has its own click id, so D finds all three slots busy and is not shown
        // anywhere.
        for (String s : new String[]{"A", "B", "C", "D"}) manager.slideInGiftItem(gift(s, s, 1));
        assertEquals("A B C", sender(slots[0]) + " " + sender(slots[1]) + " " + sender(slots[2]));

        // Slide in (300 ms after its delay), stay one second, slide out (300 ms): then the slot
        // is free for the next gift and the listener hears the end of each.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // Three seconds cover the slide-in, the one second shown and the slide-out, so every slot
        // reads "-".
        assertEquals("- - -", sender(slots[0]) + " " + sender(slots[1]) + " " + sender(slots[2]));
        assertEquals(3, listened.size());
        // With all slots free again, the next gift lands in the first slot.
        manager.slideInGiftItem(gift("E", "E", 1));
        assertEquals("E", sender(slots[0]));

        // Once the windows are gone, gifts are dropped.
        manager.removeAllViews();
        ShadowLooper.idleMainLooper();
        assertFalse(view.isAttachedToWindow());
        // No assertion follows: the call only has to return without throwing once the view is
        // detached.
        manager.slideInGiftItem(gift("F", "F", 1));
    }

    /**
     * The in-room view has two slots: a gift with the same click id as the first updates its
     * combo (only upwards); another gift takes the second slot; a third kind while both show is
     * dropped; a slot frees itself a second after sliding in.
     */
    @Test
    public void roomGiftSlotsCombineCombosAndUseSecondSlot() throws Exception {
        FloatingGiftRecyclerViewInRoom room = new FloatingGiftRecyclerViewInRoom(app);
        room.setListener(giftListener);
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(room, room.getWindowParams());
        ShadowLooper.idleMainLooper();

        room.showGift(gift("A", "a", 1));
        assertEquals(View.VISIBLE, room.getFlashItem1().getVisibility());
        TextView count1 = room.getFlashItem1().findViewById(R.id.txtCountImageView);
        TextView name1 = room.getFlashItem1().findViewById(R.id.txtUserName);
        assertEquals("A", name1.getText().toString());
        // A combo of 1 already shows the count view.
        assertEquals(View.VISIBLE, count1.getVisibility());

        room.showGift(gift("A", "a", 5));
        // After 300 ms the first slot's gift holds combo 5 and its count text ends in 5.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(5, room.getFirstGift().getProdCombo());
        assertTrue(count1.getText().toString().endsWith("5"));

        room.showGift(gift("B", "b", 0));
        // A combo of 0 hides the count in the second slot.
        ShadowLooper.idleMainLooper(160, java.util.concurrent.TimeUnit.MILLISECONDS);
        TextView name2 = room.getFlashItem2().findViewById(R.id.txtUserName);
        assertEquals("B", name2.getText().toString());
        assertEquals(View.GONE, room.getFlashItem2().findViewById(R.id.txtCountImageView).getVisibility());
        room.showGift(gift("C", "c", 0));
        // C arrives while both slots are busy, so both names and the second gift are unchanged.
        assertEquals("A B", name1.getText() + " " + name2.getText());
        assertEquals("B", room.getSecondGift().getSenderName());

        // Slide in, one second shown, slide out: both slots are free and forget their gifts.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, room.getFlashItem1().getVisibility());
        assertEquals(View.INVISIBLE, room.getFlashItem2().getVisibility());
        assertNull(room.getFirstGift());
        assertNull(room.getSecondGift());
        // Both slots have forgotten their gifts, so click id "a" starts a fresh gift in the first
        // slot with sender D instead of adding to A's combo.
        room.showGift(gift("D", "a", 1));
        assertEquals("D", name1.getText().toString());
    }

    /** The chat list keeps the newest 30 messages; the tip shows a welcome for type 1. */
    @Test
    public void chatKeepsNewestThirtyAndTipsPickTheTextByType() throws Exception {
        FloatingViewManager manager = new FloatingViewManager(app, null);
        // Every callback is empty; the test only needs a listener in place.
        manager.setControlPanelListener(new FloatingControlLivePanelView.Listener() {
            @Override public void onStopClicked() { }
            @Override public void onMicChanged(boolean isChecked) { }
            @Override public void onGiftEffectChanged(boolean isChecked) { }
            @Override public void onScreenPauseChanged(boolean isChecked) { }
            @Override public void onSendMessage(String message, View anchor) { }
            @Override public void onPanelExpanded() { }
            @Override public void onPanelCollapsed() { }
            @Override public void onShareClicked() { }
            @Override public void onPanelStateChanged(boolean expanded, boolean editEnabled) { }
        });
        ShadowLooper.idleMainLooper();
        FloatingControlLivePanelView panel = (FloatingControlLivePanelView) field(manager, "floatingControlLivePanelView");
        FloatingChatAdapter adapter = panel.chatAdapter;

        // Messages m0 to m31 are added; with a limit of 30 the two oldest are dropped, leaving m2
        // first and m31 last.
        for (int i = 0; i < 32; i++) {
            manager.addChatMessage(new ChatModel(0, "", "u" + i, false, "m" + i, -1, 0, 0, i,
                    0, "", false, false, false, ""));
        }
        assertEquals(30, adapter.getItemCount());
        assertEquals("m2", adapter.getChatModels().get(0).getMessage());
        assertEquals("m31", adapter.getChatModels().get(29).getMessage());

        TextView tipName = panel.findViewById(R.id.chatTipsName);
        TextView tipMessage = panel.findViewById(R.id.chatTipsMessage);
        // The first argument is the type: type 1 puts the last argument ("joined") into the tip,
        // and the type-0 message at the next call puts its own text ("hello") there.
        manager.updateChatMessage(new ChatModel(1, "", "Ann", false, "typed", -1, 0, 0, 1L,
                0, "", false, false, false, "joined"));
        assertEquals("Ann", tipName.getText().toString());
        assertTrue(tipMessage.getText().toString().contains("joined"));
        manager.updateChatMessage(new ChatModel(0, "", "Bob", false, "hello", -1, 0, 0, 1L,
                0, "", false, false, false, "joined"));
        assertTrue(tipMessage.getText().toString().contains("hello"));
    }
}
