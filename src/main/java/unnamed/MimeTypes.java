/*
 * Matches MIME type strings against type/subtype filters in which either half may be the wildcard
 * *. Each public method splits its strings on / and defers to matchesTypeAndSubtype, which throws
 * for a malformed filter but only rejects a malformed type.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Type utilities.
 */
public final class MimeTypes {
    /**
     * Finds the first of the matching types that matches type.
     */
    public static String findMatchingType(String type, String[] matchingTypes)
    {

        if (type == null)
        {

            return null;
        }

        String[] parts = type.split("/");
        for (String matchingType : matchingTypes)
        {

            String[] matchingParts = matchingType.split("/");
            // Each candidate acts as the filter here, so a candidate with a wildcard can match and
            // one without a slash throws.
            if (MimeTypes.matchesTypeAndSubtype(parts, matchingParts))
            {

                return matchingType;
            }
        }

        return null;
    }

    /**
     * Finds the first entry in available types that matches the desiredType.
     */
    public static String findFirstMatch(String[] availableTypes, String desiredType)
    {

        if (availableTypes == null)
        {

            return null;
        }
        String[] desiredParts = desiredType.split("/");
        for (String type : availableTypes)
        {

            String[] typeParts = type.split("/");
            // desiredType is the filter, so it may hold wildcards and must be well-formed.
            if (MimeTypes.matchesTypeAndSubtype(typeParts, desiredParts))
            {

                return type;
            }
        }

        return null;
    }

    /**
     * Returns whether the type matches the filter, which may use "*" wildcards.
     */
    public static boolean matches(String type, String filter)
    {

        if (type == null)
        {

            return false;
        }
        String[] typeParts = type.split("/");
        String[] filterParts = filter.split("/");
        return MimeTypes.matchesTypeAndSubtype(typeParts, filterParts);
    }

    public static String[] filterMatching(String[] availableTypes, String filter)
    {

        if (availableTypes == null)
        {

            // A null input yields an empty array, never null.
            return new String[0];
        }
        ArrayList<String> typesList = new ArrayList<>();
        String[] filterParts = filter.split("/");
        for (String type : availableTypes)
        {

            if (MimeTypes.matchesTypeAndSubtype(type.split("/"), filterParts))
            {

                typesList.add(type);
            }
        }

        return typesList.toArray(new String[typesList.size()]);
    }

    public static boolean matchesTypeAndSubtype(String[] typeParts, String[] filterParts)
    {

        // split drops trailing empty strings, so image/ becomes one part and throws here, while
        // a/b/c gives three parts.
        if (filterParts.length != 2)
        {

            throw new IllegalArgumentException("Ill-formatted MIME type filter. Must be type/subtype.");
        }
        if (filterParts[0].isEmpty() || filterParts[1].isEmpty())
        {

            throw new IllegalArgumentException("Ill-formatted MIME type filter. Type or subtype empty.");
        }
        // A malformed type is not an error, only a non-match.
        if (typeParts.length != 2)
        {

            return false;
        }
        if (!"*".equals(filterParts[0]) && !filterParts[0].equals(typeParts[0]))
        {

            return false;
        }
        if (!"*".equals(filterParts[1]) && !filterParts[1].equals(typeParts[1]))
        {

            return false;
        }
        return true;
    }

}
