// Stand-in for DanmakuFlameMaster's IDisplayer (library not served): the text style constant.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    /** Text drawn with an outline; the style value is the outline width. */
    int DANMAKU_STYLE_STROKEN = 1;
}
