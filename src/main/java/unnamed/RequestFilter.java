/*
 * Filters Request3 objects by class, action, category, URI and name. Each criterion is a set, and
 * a null set means that criterion is skipped. The builder fills these sets through single-value,
 * Set or varargs setters, and build hands them to the constructor as they are. matches passes only
 * when every non-null criterion holds, and within a set one matching element is enough.
 */
package unnamed;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RequestFilter {
    public final Set<Class<? extends Request3>> classes;
    public final Set<Action2> actions;
    public final Set<Category> categories;
    public final Set<URI> uris;
    public final Set<String> names;

    /**
     * Every field starts null, so a filter built with no setters called matches every request.
     */
    public static class Builder {
        public Set<Class<? extends Request3>> types;
        public Set<Action2> actions;
        public Set<Category> categories;
        public Set<URI> uris;
        public Set<String> names;

        public Builder() {
        }

        /**
         * Passing null clears the action criterion rather than storing a set that holds null.
         */
        public Builder setAction(Action2 action) {
            if (action == null) {
                this.actions = null;
            } else {
                this.actions = new HashSet<>(Collections.singletonList(action));
            }

            return this;
        }

        /**
         * The set is kept by reference, so later changes to the caller's set show up in the built
         * filter. An empty set makes contains always false, so the filter then rejects every
         * request.
         */
        public Builder setActions(Set<Action2> actions) {
            this.actions = actions;
            return this;
        }

        /**
         * Calling this with no arguments gives an empty set, which rejects all requests.
         */
        public Builder setActions(Action2... actions) {
            return this.setActions(new HashSet<>(Arrays.asList(actions)));
        }

        /**
         * The sets are not copied, so a filter shares them with the builder and with any later
         * filter built from it.
         */
        public RequestFilter build() {
            return new RequestFilter(this.types, this.actions, this.categories, this.uris, this.names);
        }

        public Builder setCategory(Category category) {
            if (category == null) {
                this.categories = null;
            } else {
                this.categories = new HashSet<>(Collections.singletonList(category));
            }

            return this;
        }

        public Builder setCategories(Set<Category> categories) {
            this.categories = categories;
            return this;
        }

        public Builder setCategories(Category... categories) {
            return this.setCategories(new HashSet<>(Arrays.asList(categories)));
        }

        public Builder setType(Class<? extends Request3> type) {
            if (type == null) {
                this.types = null;
            } else {
                this.types = new HashSet<>(Collections.singletonList(type));
            }

            return this;
        }

        public Builder setTypes(Set<Class<? extends Request3>> types) {
            this.types = types;
            return this;
        }

        public Builder setTypes(Class<? extends Request3>... types) {
            return this.setTypes(new HashSet<>(Arrays.asList(types)));
        }

        public Builder setUri(URI uri) {
            if (uri == null) {
                this.uris = null;
            } else {
                this.uris = new HashSet<>(Collections.singletonList(uri));
            }

            return this;
        }

        public Builder setUris(Set<URI> uris) {
            this.uris = uris;
            return this;
        }

        public Builder setUris(URI... uris) {
            return this.setUris(new HashSet<>(Arrays.asList(uris)));
        }

        public Builder setName(String name) {
            if (name == null) {
                this.names = null;
            } else {
                this.names = new HashSet<>(Collections.singletonList(name));
            }

            return this;
        }

        public Builder setNames(Set<String> name) {
            this.names = name;
            return this;
        }

        public Builder setNames(String... names) {
            return this.setNames(new HashSet<>(Arrays.asList(names)));
        }
    }

    public RequestFilter(Set<Class<? extends Request3>> classes, Set<Action2> actions, Set<Category> categories, Set<URI> uris, Set<String> names) {
        this.classes = classes;
        this.actions = actions;
        this.categories = categories;
        this.uris = uris;
        this.names = names;
    }

    public Set<Action2> getActions() {
        return this.actions;
    }

    public Set<Category> getCategories() {
        return this.categories;
    }

    public Set<Class<? extends Request3>> getClasses() {
        return this.classes;
    }

    public Set<URI> getUris() {
        return this.uris;
    }

    public Set<String> getNames() {
        return this.names;
    }

    /**
     * The checks run in the order class, action, category, URI, name, and the first one that fails
     * returns false.
     */
    public boolean matches(Request3 request) {
        if (this.classes != null) {
            boolean classMatch = false;
            Iterator iterator = this.classes.iterator();

            while(iterator.hasNext()) {
                Class<?> clazz = (Class)iterator.next();
                // Null entries are skipped. Any class the request is an instance of, a supertype
                // included, satisfies this check.
                if (clazz != null && clazz.isInstance(request)) {
                    classMatch = true;
                    break;
                }
            }

            if (!classMatch) {
                return false;
            }
        }

        if (this.actions != null && !this.actions.contains(request.getInfo().getAction())) {
            return false;
        } else {
            URI uri;
            if (this.categories != null) {
                // A category criterion can only be met by a NamedRequest; any other request type
                // is rejected here.
                if (!(request instanceof NamedRequest)) {
                    return false;
                }

                NamedRequest nr = (NamedRequest)request;
                if (!this.categories.contains(nr.getInfo().getCategory())) {
                    return false;
                }
            }

            if (this.uris != null) {
                uri = null;
                // UriRequest is checked first, so a request that is both types is read through its
                // UriRequest info. For any other type the URI stays null and matches only if the
                // set holds null. For example, uris={u} rejects a plain Request3.
                if (request instanceof UriRequest) {
                    uri = ((UriRequest)request).getInfo().getUri();
                } else if (request instanceof NamedRequest) {
                    uri = ((NamedRequest)request).getInfo().getUri();
                }

                if (!this.uris.contains(uri)) {
                    return false;
                }
            }

            if (this.names != null) {
                String name = null;
                if (request instanceof UriRequest) {
                    name = ((UriRequest)request).getInfo().getName();
                } else if (request instanceof NamedRequest) {
                    name = ((NamedRequest)request).getInfo().getName();
                }

                // The name check is the last one, so its result is the answer. It reads the name
                // the same way as the URI, with null for other request types.
                return this.names.contains(name);
            } else {
                return true;
            }
        }
    }
}
