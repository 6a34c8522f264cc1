/*
 * Fluent builder that collects request options and turns them into a UseCaseConfig. Every setter
 * returns the builder for chaining. Unset fields keep their defaults: a null name, source code 0,
 * timeout 0, no forced refresh, cache not skipped, an empty tag list and a RetryPolicy.None
 * policy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

public class RequestBuilder2 {

    public String name;
    public boolean forceRefresh = false;
    public int sourceCode;
    public long timeoutMillis = 0;
    public UseCaseConfig.RetryPolicy policy;
    public boolean skipCache = false;
    /**
     * build passes this list itself to UseCaseConfig, and tags added to the builder later are
     * added to the same list.
     */
    public List<String> tags = new ArrayList<>();

    public RequestBuilder2() {
        policy = new UseCaseConfig.RetryPolicy.None();
    }

    public RequestBuilder2 addTag(String tag) {
        tags.add(tag);
        return this;
    }

    /**
     * The argument order (source code, name, refresh, skip-cache, timeout, tags, policy) must
     * match the UseCaseConfig constructor and differs from the field order.
     */
    public UseCaseConfig build() {
        return new UseCaseConfig(sourceCode, name, forceRefresh, skipCache, timeoutMillis, tags, policy);
    }

    public RequestBuilder2 setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public RequestBuilder2 setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Takes no argument and can only turn the flag on; the same holds for setForceRefresh.
     */
    public RequestBuilder2 setSkipCache() {
        skipCache = true;
        return this;
    }

    public RequestBuilder2 setSourceCode(int sourceCode) {
        this.sourceCode = sourceCode;
        return this;
    }

    public RequestBuilder2 setForceRefresh() {
        forceRefresh = true;
        return this;
    }

    /**
     * Replaces the default None policy. Passing null stores null.
     */
    public RequestBuilder2 setPolicy(UseCaseConfig.RetryPolicy policy) {
        this.policy = policy;
        return this;
    }

}
