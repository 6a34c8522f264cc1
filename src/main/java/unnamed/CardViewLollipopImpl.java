/*
 * Implements the cG card operations with platform View elevation and outline clipping, which need
 * API 21. An R63 background, reached by casting cardView.d(), holds the radius, color and
 * elevation state. f passes a new R63 to cardView.b, and most setters update the background and
 * then recompute padding through h and b.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class CardViewLollipopImpl implements cG {
    public CardViewLollipopImpl() {
    }

    @Override
    public void o() {
    }

    @Override
    public void f(bG cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        cardView.b(new R63(backgroundColor, radius));
        View content = cardView.g();
        content.setClipToOutline(true);
        content.setElevation(elevation);
        h(cardView, maxElevation);
    }

    @Override
    public void h(bG cardView, float maxElevation) {
        // The background is updated before b runs, because b reads k and k comes from the
        // background.
        getCardBackground(cardView).g(maxElevation, cardView.c(), cardView.f());
        b(cardView);
    }

    @Override
    public float k(bG cardView) {
        return getCardBackground(cardView).d();
    }

    @Override
    public float j(bG cardView) {
        // Twice k, so a k of 8 gives 16; c returns the same.
        return k(cardView) * 2.0f;
    }

    @Override
    public float c(bG cardView) {
        return k(cardView) * 2.0f;
    }

    @Override
    public void a(bG cardView) {
        h(cardView, n(cardView));
    }

    @Override
    public void d(bG cardView) {
        h(cardView, n(cardView));
    }

    @Override
    public void g(bG cardView, @Nullable ColorStateList color) {
        getCardBackground(cardView).f(color);
    }

    @Override
    public ColorStateList l(bG cardView) {
        return getCardBackground(cardView).b();
    }

    @Override
    public void i(bG cardView, float elevation) {
        getCardBackground(cardView).h(elevation);
    }

    @Override
    public void m(bG cardView, float elevation) {
        cardView.g().setElevation(elevation);
    }

    @Override
    public float e(bG cardView) {
        return cardView.g().getElevation();
    }

    @Override
    public void b(bG cardView) {
        // When cardView.c() is false, all four paddings are zero. Otherwise S63 turns n, k and f()
        // into fractional amounts, which are rounded up, so 3.2 becomes 4.
        if (!cardView.c()) {
            cardView.a(0, 0, 0, 0);
            return;
        }
        float radius = n(cardView);
        float maxRadius = k(cardView);
        int hPadding = (int) Math.ceil((double) S63.c(radius, maxRadius, cardView.f()));
        int vPadding = (int) Math.ceil((double) S63.d(radius, maxRadius, cardView.f()));
        cardView.a(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public float n(bG cardView) {
        return getCardBackground(cardView).c();
    }

    public final R63 getCardBackground(bG cardView) {
        // Throws ClassCastException if d() returns anything other than an R63.
        return (R63) cardView.d();
    }
}
