// Stand-in for XBanner's AbstractUrlLoader (com.app.abby.xbanner, a source-copied module, not served): the base of image loaders that load banners by URL.
package com.app.abby.xbanner;

public abstract class AbstractUrlLoader implements ImageLoader {
}
