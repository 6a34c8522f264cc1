/*
 * Loads every product page from the API client into one list. fetchProducts starts a fresh list
 * and fetches page 1, and fetchPage calls itself for the next page while the page's paging flag
 * says more follow. Each page is mapped to products and appended to the shared list. APIException
 * failures are logged and rethrown, which ends the whole load. Parse and other failures are logged
 * and replaced by an empty page entity, which also stops paging.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.LismoApiException;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.core.ElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.api.entity.KeepPageEntity;

public final class LismoProductLoader {
    @NotNull
    public final LismoApiClient apiClient;
    @NotNull
    public List<Product> products;

    public LismoProductLoader(@NotNull LismoApiClient apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "lismoApiClient");
        this.apiClient = apiClient;
        this.products = new ArrayList();
    }

    @NotNull
    public final List<Product> fetchProducts() throws APIException {
        // A new list on each call keeps products from earlier calls out of the result.
        this.products = new ArrayList<>();
        fetchPage(1);
        return this.products;
    }

    public final void fetchPage(int page) throws APIException {
        KeepPageEntity pageEntity;
        // Stays false unless the page passes its error check and validation, so any swallowed
        // failure ends the recursion.
        boolean hasNext = false;

        try {
            pageEntity = this.apiClient.fetchKeepPage(page);
            if (pageEntity == null) {
                // A null page is thrown as an APIException, which the APIException handler below
                // logs and rethrows.
                throw new APIException(-107);
            }

            if (pageEntity.isError()) {
                String resultCode = pageEntity.resultCode;
                // Only these two result codes map to -401; any other error code maps to -107.
                if (Intrinsics.areEqual(resultCode, "LAMS3002") || Intrinsics.areEqual(resultCode, "AMS_8002")) {
                    throw new LismoApiException(-401);
                }
                throw new LismoApiException(-107);
            }

            pageEntity.validate();

            hasNext = pageEntity.paging.nextFlag == 1;
        } catch (ElementException e) {
            // On a parse failure an empty entity replaces the page, so the mapping below still
            // runs and adds whatever it yields for an empty page.
            pageEntity = new KeepPageEntity();
            e.printStackTrace();
            Logger3.error(e.getMessage());
        } catch (APIException e) {
            Logger3.error(e.getMessage());
            // Rethrowing leaves the products already appended from earlier pages in the list.
            throw e;
        } catch (Exception e) {
            pageEntity = new KeepPageEntity();
            Logger3.error(e.getMessage());
        }

        List<Product> dataList = this.products;
        // The page entity is converted before being appended, so entries arrive in page order.
        List<Product> entries = ProductMapper.keepPageToProducts(pageEntity);
        Intrinsics.checkNotNullExpressionValue(entries, "toProductList(...)");
        dataList.addAll(entries);

        // Recursion depth grows by one per page; for example, if pages 1 and 2 have nextFlag 1 and
        // page 3 has 0, there are three nested calls.
        if (hasNext) {
            fetchPage(page + 1);
        }
    }
}
