/*
 * Mutable id and name pair with value equality over both fields, handling null separately for each
 * field.
 */
package unnamed;

public class Tag {
    public String id;
    public String name;

    public Tag() {
    }

    public Tag(String id, String name) {
        this.id = id;
        this.name = name;
    }

    // Compare by id and name
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Tag tag = (Tag) obj;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // Tag; two null ids count as equal.
        return (id == null ? tag.id == null : id.equals(tag.id)) && (name == null ? tag.name == null : name.equals(tag.name));
    }

    // Also provide hashCode for consistency with equals
    @Override
    public int hashCode() {
        // For example, id null and name "a" gives 31*0+97 = 97; changing either public field
        // changes the hash of a Tag already stored in a hash-based collection.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Tag{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
