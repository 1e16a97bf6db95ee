// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, JitPack only, not served): a list item that belongs to a tag group (an index letter).
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();
}
