/*
 * Three importance levels declared as REQUIRED, RECOMMENDED, OPTIONAL, so the ordinal rises as the
 * need falls.
 */
package unnamed;

public enum  Importance {
    /**
     * 必填
     */
    REQUIRED,
    /**
     * 推荐
     */
    RECOMMENDED,
    /**
     * 选填
     */
    OPTIONAL;

}
