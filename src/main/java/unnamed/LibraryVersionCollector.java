/*
 * Builds a text label of library name/version pairs. Pairs from the injected set are formatted
 * once in the constructor, and getLabel appends, on each call, the versions currently registered
 * with the VersionRegistrar. getComponent declares the set dependency and wires in the registrar's
 * shared instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionCollector implements TextSupplier {
    public final String userAgent;
    public final VersionRegistrar heartbeatController;

    public LibraryVersionCollector(Set<LibraryVersion> libraries, VersionRegistrar heartbeatInfo) {
        this.userAgent = formatLibraryVersions(libraries);
        this.heartbeatController = heartbeatInfo;
    }

    public static ComponentDefinition<TextSupplier> getComponent() {
        return ComponentDefinition.builder(TextSupplier.class)
                .add(ComponentDependency.setOf(LibraryVersion.class))
                .factory(
                        container ->
                                new LibraryVersionCollector(
                                        container.getSet(LibraryVersion.class), VersionRegistrar.getInstance()))
                .build();
    }

    /**
     * Joins entries as "name/version" separated by single spaces, with no trailing space. For
     * example, libraries a 1.0 and b 2 give "a/1.0 b/2", and an empty set gives "". Order follows
     * the set's iterator.
     */
    public static String formatLibraryVersions(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> iterator = libraries.iterator();
             iterator.hasNext(); ) {
            LibraryVersion library = iterator.next();
            sb.append(library.getLibraryName()).append('/').append(library.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getLabel() {
        // With no registered versions the cached string is returned unchanged, so no stray space
        // is added.
        if (heartbeatController.getRegisteredVersions().isEmpty()) return userAgent;
        return userAgent + ' ' + formatLibraryVersions(heartbeatController.getRegisteredVersions());
    }
}
