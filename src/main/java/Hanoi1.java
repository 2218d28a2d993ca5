import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JTextField;

public class Hanoi1 extends JApplet 
                    implements Runnable, ActionListener{
    // フィールド
    int unitW, unitH, holeR, topSpace = 60;  // 描画パラメータ
    Thread thread = null;               // 動作させるスレッド
    JTextField input;                   // 円盤枚数を読み取るフィールド
    /**
     * state[s] is peg s with index 0 at the top. A 0 marks an empty slot and k marks disc k, so
     * each peg has nDisc slots (none for a count below 1).
     */
    int nDisc = 1, state[][];           // 状態
    Color diskColor[]              // 色見本
           = {Color.RED, Color.ORANGE, Color.GREEN, Color.BLUE}; 

    public void init(){
        // Each parameter must hold an integer, or parseInt throws.
        unitW = Integer.parseInt(getParameter("UnitW")); // パラメータ取得
        unitH = Integer.parseInt(getParameter("UnitH")); // パラメータ取得
        holeR = Integer.parseInt(getParameter("HoleR")); // パラメータ取得
        input  = new JTextField("0", 8); // 入力用一行テキストフィールド
        input.addActionListener(this);  // このアプレットがイベントリスナーに
        setLayout(new FlowLayout());    // 部品の配置方法の指定
        add(input);                     // 部品の貼り付け
    }                                   // End of init

    public void stop() {                // アプレットを止める
        thread = null;
    }                                   // End of stop

    public void run(){                  // 実行用のメソッド
                                        // 空の棒を描く
        repaint();                      // 停止（0.5秒） 
        // This pause shows the starting stack before any move; an interrupt here ends run with
        // nothing moved.
        try {
            Thread.currentThread().sleep(500); 
        } catch (InterruptedException e) {return;} 
                                        // 実際の移動操作
        hanoi(nDisc, 0, 1, 2);
    }                                   // End of run
                                        // 一枚上から物体を取り出しto上にpush 
    void discMove(int from, int to) {   // fromとtoは棒の位置（0〜2）
        push(pop(state[from]), state[to]);   
        repaint();                      // 停止（0.5秒）
        // An interrupt only cuts this pause short and the moves continue; 4 discs take 15 moves,
        // about 8 seconds in all.
        try {Thread.currentThread().sleep(500); } 
        catch (InterruptedException e) { };
    }                                   // End of discMove

                                        // 円盤移動に帰着する再帰定義
    void hanoi(int n, int from, int to, int via) {
        if (n < 1) return;                // 円盤が無ければ何もしない
        if (n == 1)                       // 一枚の場合は直接移動
            discMove(from, to);
        else {
            hanoi(n - 1, from, via, to);  // n - 1枚を from から via へ
            discMove(from, to);           // 一枚を from から to へ
            hanoi(n - 1, via, to, from);  // n - 1枚を via から to へ
        }
    }                                     // End of hanoi

    public void paint(Graphics g) {       // 画面描画用
        super.paint(g);
        if (state == null)   return;      // まだであれば何もしない
                                          // 状態の表示
        for (int s = 0; s <= 2; s++){
            g.setColor(Color.BLACK);      // 棒の上の穴の表示
            // Peg s is centred at (2s + 1) times the largest disc's half width, nDisc*unitW +
            // holeR. With nDisc 3, unitW 10 and holeR 5, the centres are 35, 105 and 175.
            g.fillRect((s * 2 + 1) * (nDisc * unitW + holeR) - holeR,
                        topSpace - unitH, 2 * holeR, unitH);
            for (int p = 0; p < state[s].length; p++) 
                if (state[s][p] == 0) {     // 空き地の場合
                    int x = (s * 2 + 1) * (nDisc * unitW + holeR) - holeR,
                        y = topSpace  + unitH * p, 
                        w = 2 * holeR, 
                        h = unitH;
                    g.setColor(Color.BLACK); // 黒を設定
                    g.fillRect(x, y, w, h); // 空き地を黒で塗る 
                } else {                    // 空き地以外
                    // Disc k reaches k*unitW + holeR to each side of the centre, so the widest
                    // disc exactly fills its peg's column.
                    int x = (s * 2 + 1) * (nDisc * unitW + holeR) - (state[s][p] * unitW + holeR),
                        y = topSpace  + unitH * p, 
                        w = 2 * (state[s][p] * unitW + holeR),
                        h = unitH;
                    // Colours repeat every four discs, so discs 4 and 8 are both red.
                    g.setColor(diskColor[state[s][p] % diskColor.length]);
                    g.fillRect(x, y, w, h);
                }
        }                                   // End of for s,p
    }                                       // End of paint

    public void actionPerformed(ActionEvent evt) {
                                        // テキストフィールドの数字で実行
        nDisc = Integer.parseInt(input.getText());
        // Since the reference is cleared, the check below starts a new thread for every entered
        // number.
        stop();                         // 実行の停止
        state = new int[3][];
        for (int i = 0; i < 3; i++) {
            state[i] = new int[Math.max(nDisc, 0)]; // 負の枚数は0枚と同じ
        }

        // Peg 0 starts with the smallest disc on top; for 3 discs state[0] is {1, 2, 3}.
        for (int i = 0; i < nDisc; i++)   // 0番目の棒に円盤を積む
            state[0][i] = i + 1;
        if (thread == null) {             // スレッドを作りたての場合
            thread = new Thread(this);    // 実行の開始
            thread.start();
        }                                 // End of if
    }                                     // End of actionPerformed
                                        // 配列の最初の非ゼロ要素をpopする
    int pop(int s[]) {                  // 引数は配列
        int len = s.length;             // 配列長を数える
        int top;                        // 抜いたものを覚えておく
        for (int p = 0; p < len; p++)   // 非ゼロ要素をさがす
            if (s[p] != 0) {            // 見付かった
                top  = s[p];            // 値を覚えておく
                s[p] = 0;               // 要素を０にする
                return top;             // 返す
            }
        return 0;                       // だめなら０を返す
    }                                   // End of pop
                                        // 配列の最初の非ゼロ要素の１つ上にpush
    void push(int push, int s[]) {      // 引数は値と配列
        int len = s.length;             // 配列長を数える
        if (s[0] != 0) return;          // 満杯の場合は何もしない
        for (int p = 1; p < len; p++)   // 0番目は調べない
            if (s[p] != 0) {            // 見付かった
                s[p - 1] = push;        // その上がpush位置
                return;
            }
        s[len - 1] = push;              // 空の場合の処置 
    }
}                                    // End of Hanoi1
