/*
 * Keeps at most one page of type P, with null meaning empty, and serves it through the Repository
 * and presenter contracts. setPage stores a page and stamps lastUpdated with the current time,
 * clear drops both, and no other method changes lastUpdated. bind and release store the given page
 * only when none is held; otherwise they pass its e() result to the held page's d or b(0, ...)
 * instead of replacing it. setEqualityChecker, unbind and setFilter forward to the held page and
 * do nothing when the store is empty.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.repository.base.Repository;

public class SinglePageStore<P extends Resource, A extends PageParams> implements Repository<P>, PresenterContract2<P, A> {

    public P page;

    /**
     * Zero means the store was never set through setPage or has been cleared since.
     */
    public long lastUpdated = 0L;

    @Override
    public P createPresenter(A pageParam) {
        P page = this.page;

        if (page == null) {
            return null;
        }

        return page;
    }

    @Override
    public void setEqualityChecker(P updatedPage, final EqualityChecker equalityChecker) {
        P page = this.page;

        if (page == null) return;

        // The lambda adapts the EqualityChecker so the held page's l receives a two-argument
        // comparison that calls areEqual.
        page.l(
                updatedPage.e(),
                (page2, page3) -> equalityChecker.areEqual(page2, page3)
        );
    }

    @Override
    public void bind(P page) {
        P page2 = this.page;

        if (page2 == null) {
            this.page = page;
            return;
        }

        page2.d(page.e());
    }

    @Override
    public void clear() {
        page = null;
        lastUpdated = 0L;
    }

    @Override
    public long getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public void unbind(P removedPage) {
        P page = this.page;

        if (page == null) return;

        page.g(removedPage);
    }

    @Override
    public void setFilter(Predicate2 predicate2) {
        P page = this.page;

        if (page == null) return;

        page.i(predicate2);
    }

    @Override
    public void release(P page) {
        P page2 = this.page;

        if (page2 == null) {
            this.page = page;
            return;
        }

        page2.b(0, page.e());
    }

    @Override
    public boolean isEmpty() {
        return page == null;
    }

    @Override
    public P getCurrentPage() {
        return page;
    }

    @Override
    public void setPage(P page) {
        this.page = page;
        lastUpdated = System.currentTimeMillis();
    }

}
