// アプレットビューアの代わり：JDK 17 には appletviewer が無いので、ホストの役だけをする例
// ページの applet タグから code・width・height と param を読み、アプレットを JFrame で動かす
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFrame;

/**
 * The java.applet types are deprecated for removal, so this annotation keeps every use of them in
 * the class from raising warnings.
 */
@SuppressWarnings("removal")
public class AppletViewer implements AppletStub {
    /**
     * main fills this map before the applet gets its stub. A repeated name keeps its last value,
     * and a tag missing name or value stores a null key or value, which HashMap allows.
     */
    Map<String, String> params = new HashMap<>(); // ページの param

    /**
     * The applet's parameter lookups are answered from the page's param tags, and an unknown name
     * gives null.
     */
    public String getParameter(String name) { return params.get(name); }
    public boolean isActive() { return true; }
    /**
     * No page URL, code URL or context exists here, so these three return null.
     */
    public URL getDocumentBase() { return null; }
    public URL getCodeBase() { return null; }
    public AppletContext getAppletContext() { return null; }
    /**
     * Resize requests are ignored, because the size comes only from the tag's width and height.
     */
    public void appletResize(int width, int height) { }

    static Matcher tags(String name, String page) { // 名前 name のタグをさがす
        // For the tag `<param name=N value=5>`, group(1) is " name=N value=5". The match is
        // case-insensitive, and \b stops "<applet" from matching a longer tag name.
        return Pattern.compile("<" + name + "\\b([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(page);
    }

    static String attr(String tag, String name) {   // タグの属性値
        // A value may have an opening quote and stops at a quote, whitespace or '>'. So
        // width="300" gives "300", but a quoted value with spaces is cut at its first space.
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"?([^\"\\s>]*)",
                                    Pattern.CASE_INSENSITIVE).matcher(tag);
        // An absent attribute gives null.
        return m.find() ? m.group(1) : null;
    }

    // メインメソッド：ページ（引数）のアプレットを起動
    public static void main(String args[]) throws Exception {
        // args[0] is the HTML file's path, and a missing argument throws.
        String page = Files.readString(Path.of(args[0])); // ページの読み込み
        AppletViewer stub = new AppletViewer();
        // Param tags are collected from the whole page, not only from inside the applet tag.
        for (Matcher p = tags("param", page); p.find(); )  // param の読み込み
            stub.params.put(attr(p.group(1), "name"), attr(p.group(1), "value"));
        Matcher applet = tags("applet", page);
        // Only the first applet tag is used. With none, group(1) throws IllegalStateException.
        applet.find();
        // "Hanoi1.class" becomes "Hanoi1", so Class.forName can load it from the classpath.
        String tag = applet.group(1), code = attr(tag, "code").replaceAll("\\.class$", "");
        JFrame frame = new JFrame(code);  // フレームの生成
        Applet a = (Applet) Class.forName(code).getDeclaredConstructor().newInstance(); // アプレットの生成
        // The stub is set before init, so parameters read during init are already available.
        a.setStub(stub);                  // パラメータの受け渡し
        // parseInt throws NumberFormatException if width or height is missing or not an integer.
        a.setPreferredSize(new Dimension(Integer.parseInt(attr(tag, "width")),
                                         Integer.parseInt(attr(tag, "height")))); // アプレットの大きさ
        frame.add(a);                     // フレームへアプレットを
        a.init();                         // アプレットの初期化
        // The applet is added and initialised before pack, so pack sizes the frame to the applet's
        // preferred size.
        frame.pack();                     // フレームの大きさを設定
        frame.setVisible(true);           // フレームの表示
        a.start();                        // アプレットの起動
        // Closing the frame ends the whole JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // 閉じる操作
    }                                     // End of main
}
