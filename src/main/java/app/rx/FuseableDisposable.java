/*
 * Combines queue fusion and the RxJava Disposable contract in one interface.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface FuseableDisposable extends QueueFuseable, Disposable{
}
