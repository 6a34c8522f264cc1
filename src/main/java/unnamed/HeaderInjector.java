/*
 * Each apply call copies builderFactory, sets headerName to the given ScriptValue on the copy, and
 * returns that copy instead of builderFactory.
 */
package unnamed;

public final class HeaderInjector implements RequestBuilderMapper {
    public final RequestBuilder2 builderFactory;
    public final String headerName;

    public HeaderInjector(RequestBuilder2 builderFactory, String headerName) {
        this.builderFactory = builderFactory;
        this.headerName = headerName;
    }

    @Override
    public final RequestBuilder2 apply(ScriptValue scriptValue) {
        RequestBuilder2 requestBuilder = builderFactory.copy();
        requestBuilder.set(headerName, scriptValue);
        return requestBuilder;
    }
}
