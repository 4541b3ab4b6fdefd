/*
 * One queued icon load: the array position and the target to notify.
 */
package net.mivorio.dev24266.app231170;

final class IconRequest {
    IconRequest(ActivityIconLoader owner) {
        this.owner = owner;
    }

    public int position;
    final ActivityIconLoader owner;
    public DrawableTarget target;
}
