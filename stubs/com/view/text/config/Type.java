// Stand-in for TagTextView's tag kinds (ChinaLike's library, JitPack only, not served): only the text tag is used.
package com.view.text.config;

public enum Type {
    TEXT
}
