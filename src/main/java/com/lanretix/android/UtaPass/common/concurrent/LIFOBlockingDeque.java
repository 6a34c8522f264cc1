/*
 * Turns a linked blocking deque into a last-in-first-out stack. add, offer and put insert at the
 * head, and the inherited take and poll also remove from the head, so the newest element always
 * comes out first.
 */
package com.lanretix.android.UtaPass.common.concurrent;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * LIFO priority BlockingDeque
 *
 * @param <E> Element to be put into LIFOBlockingDeque
 */
public class LIFOBlockingDeque<E> extends LinkedBlockingDeque<E> {
    private static final long serialVersionUID = -4854985351588039351L;

    @Override
    public boolean add(E e) {
        return super.offerFirst(e);
    }

    @Override
    public boolean offer(E e) {
        return super.offerFirst(e);
    }

    @Override
    public void put(E e) throws InterruptedException {
        super.putFirst(e);
    }

    @Override
    public boolean offer(E e, long timeout, TimeUnit unit) throws InterruptedException {
        return super.offerFirst(e, timeout, unit);
    }
}
