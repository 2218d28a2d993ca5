/*
 * Hanoi is driven through its text field. After init, posting an action event solves for the
 * number in the field and appends lines to output. Three discs give 2^3 − 1 = 7 moves, then the
 * end marker and a blank line. The initial 0 gives only the marker. Non-numeric text throws out of
 * the listener and adds nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HanoiTest {
    /**
     * No stub is set here, unlike in Hanoi1Test.
     */
    Hanoi started() {                   // init 済みのアプレット
        Hanoi applet = new Hanoi();
        applet.init();
        return applet;
    }

    @Test
    public void threeDiscsListSevenMovesThenTheEndMarker() {
        Hanoi applet = started();
        applet.input.setText("3");
        applet.input.postActionEvent();  // Enter と同じ
        assertEquals("円盤 1を、棒Aから棒Bへ。\n"
                   + "円盤 2を、棒Aから棒Cへ。\n"
                   + "円盤 1を、棒Bから棒Cへ。\n"
                   + "円盤 3を、棒Aから棒Bへ。\n"
                   + "円盤 1を、棒Cから棒Aへ。\n"
                   + "円盤 2を、棒Cから棒Bへ。\n"
                   + "円盤 1を、棒Aから棒Bへ。\n"
                   + "以上\n\n", applet.output.getText());
    }

    @Test
    public void zeroGivesOnlyTheEndMarkerAndNonNumericAppendsNothing() {
        Hanoi applet = started();
        // The field's initial text is taken as 0 discs.
        applet.input.postActionEvent();  // 初期値の 0
        assertEquals("以上\n\n", applet.output.getText());
        applet.input.setText("three");
        // The listener runs on the calling thread, so parseInt's exception reaches the test
        // directly.
        assertThrows(NumberFormatException.class, applet.input::postActionEvent);
        assertEquals("以上\n\n", applet.output.getText());
    }
}
