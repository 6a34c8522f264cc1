/*
 * Mutable notice record whose equals and hashCode compare id, title, content and link with
 * null-safe checks and leave isRead out, so a notice marked read still equals its unread copy.
 */
package com.lanretix.android.UtaPass.data.model;

public class Notice {
    public String id;
    public String title;
    public String content;
    public String link;
    public boolean isRead;

    /**
     * Leaves every string field null and isRead false.
     */
    public Notice() {
    }

    public Notice(String id, String title, String content, String link, boolean isRead) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.link = link;
        this.isRead = isRead;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // Notice.
        if (o == null || getClass() != o.getClass()) return false;

        Notice notice = (Notice) o;

        if (id != null ? !id.equals(notice.id) : notice.id != null) return false;
        if (title != null ? !title.equals(notice.title) : notice.title != null) return false;
        if (content != null ? !content.equals(notice.content) : notice.content != null)
            return false;
        return link != null ? link.equals(notice.link) : notice.link == null;
    }

    @Override
    public int hashCode() {
        // Null fields count as hash 0, which matches equals treating two nulls as equal; isRead is
        // left out here too, so equal notices share a hash.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Notice{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", link='" + link + '\'' +
                ", isRead=" + isRead +
                '}';
    }
}
