// Stand-in for DanmakuFlameMaster's IDanmakus (library not served): a collection of items.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus extends Iterable<BaseDanmaku> {
    int size();

    boolean isEmpty();
}
