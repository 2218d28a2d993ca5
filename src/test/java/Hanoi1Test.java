/*
 * Hanoi1 is exercised without a browser. started() gives it a stub with three fixed parameters and
 * calls init. One test enters 3 as an action event and waits on the applet's thread, then checks
 * the final pegs. The other checks pop and push at the empty and full edges, and samples pixels
 * that paint draws onto a white off-screen image.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Map;

import org.junit.Test;

@SuppressWarnings("removal")
public class Hanoi1Test {
    /**
     * The anonymous stub mirrors AppletViewer's. Only these three names resolve, and any other
     * lookup gives null.
     */
    Hanoi1 started() {                  // ホストの役：パラメータを渡して init
        Map<String, String> params = Map.of("UnitW", "10", "UnitH", "20", "HoleR", "5");
        Hanoi1 applet = new Hanoi1();
        applet.setStub(new AppletStub() {
            public String getParameter(String name) { return params.get(name); }
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return null; }
            public URL getCodeBase() { return null; }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        applet.init();
        return applet;
    }

    @Test
    public void threeDiscsEndOnTheMiddlePeg() throws InterruptedException {
        Hanoi1 applet = started();
        applet.input.setText("3");
        // postActionEvent notifies the field's listeners at once, just as pressing Enter would.
        applet.input.postActionEvent();  // Enter と同じ
        // join returns after 10 s even if the thread is still running, and the asserts then see
        // whatever state exists.
        applet.thread.join(10000);       // 7 手 × 0.5 秒 + 0.5 秒
        // Each row is one peg's slots, with 0 as an empty slot. {1, 2, 3} on row 1 means all three
        // discs ended on the middle peg.
        assertArrayEquals(new int[] {0, 0, 0}, applet.state[0]);
        assertArrayEquals(new int[] {1, 2, 3}, applet.state[1]);
        assertArrayEquals(new int[] {0, 0, 0}, applet.state[2]);
    }

    @Test
    public void pegRulesAndDrawing() {
        Hanoi1 applet = started();
        // Popping an empty peg yields 0.
        assertEquals(0, applet.pop(new int[3]));          // 空の棒
        int full[] = {1, 2, 3};
        // Pushing onto a peg with no 0 slot leaves its array unchanged.
        applet.push(4, full);                              // 満杯の棒
        assertArrayEquals(new int[] {1, 2, 3}, full);

        applet.nDisc = 3;
        // All three discs start on peg 0, with disc 1 in the top slot.
        applet.state = new int[][] {{1, 2, 3}, {0, 0, 0}, {0, 0, 0}};
        applet.setSize(400, 200);
        BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        // A white fill lets an unpainted pixel be told apart from each drawn colour.
        g.setColor(Color.WHITE);         // 白地に描く
        g.fillRect(0, 0, 400, 200);
        applet.paint(g);
        // The pixel positions hold only for the parameters and the 400×200 size set above.
        assertEquals(Color.ORANGE, new Color(image.getRGB(35, 70)));   // 円盤 1：0 段目
        assertEquals(Color.BLUE, new Color(image.getRGB(35, 110)));    // 円盤 3：2 段目
        assertEquals(Color.BLACK, new Color(image.getRGB(105, 70)));   // 空の棒 1
    }
}
