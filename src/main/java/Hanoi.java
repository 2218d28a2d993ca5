import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Hanoi  extends JApplet implements ActionListener{
    // フィールド
    JTextField input;                   // 円盤枚数を読み取るフィールド
    JTextArea   output;                 // 実行経過を表示

    public void init() {                // 頭合わせ用初期化
        // With the initial 0, pressing Enter on the untouched field prints only the end marker.
        input  = new JTextField("0", 8); // 入力用一行テキストフィールド
        input.addActionListener(this);  // このアプレットがイベントリスナーに

        output  = new JTextArea(18, 22); // 画面大出力用テキストエリア

        setLayout(new FlowLayout());    // 部品の配置方法の指定
        add(input);                     // 部品の貼り付け
        add(output);
    }
    
                                        // 再帰的手続き
    void hanoi(int disc, String from, String to, String via) {
        // A count of zero or less prints no moves, but the end marker is still appended.
        if (disc < 1) return;           // 円盤が無ければ何もしない
        if (disc == 1)                  // 再帰定義の終了条件：１枚の場合
            output.append("円盤 1を、" + from + "から" + to + "へ。\n");
        else {                          // disc - 1枚を from から via へ
            // Moving the n - 1 smaller discs onto via first frees disc n to go straight to its
            // target; n discs print 2^n - 1 moves, so 3 discs give 7 lines.
            hanoi(disc - 1, from, via, to); 
            output.append("円盤 " + disc +"を、" + from + "から" + to + "へ。\n");
                                        // disc - 1枚を via から to へ
            hanoi(disc - 1, via, to, from);
        }
    }                                   // End of hanoi

    /**
     * A non-numeric entry makes parseInt throw before anything is appended.
     */
    public void actionPerformed(ActionEvent evt) {
                                        // テキストフィールドの数字で実行
        hanoi(Integer.parseInt(input.getText()), 
                     "棒A", "棒B", "棒C");
        output.append("以上\n\n");
    }                                   // End of actionPerformed

    // メインメソッド：アプレットを通常のプログラムとして起動
    public static void main(String args[]) {
        JFrame frame = new JFrame("");    // フレームの生成
        JApplet applet = new Hanoi();   // アプレットの生成
        applet.setPreferredSize(new Dimension(400, 350));// アプレットの大きさ
        frame.add(applet);                // フレームへアプレットを
        applet.init();                    // アプレットの初期化
        frame.pack();                     // フレームの大きさを設定
        frame.setVisible(true);           // フレームの表示
        applet.start();                   // アプレットの起動
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // 閉じる操作
    }                                   // End of main
}
