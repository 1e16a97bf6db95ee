// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): adds objects that the page's JavaScript may call.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
