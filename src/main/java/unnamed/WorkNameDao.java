/*
 * Data access interface for the workname table, which links work spec ids to names; its queries
 * look up in both directions, and insert stores an ho4 row with onConflict set to 5.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

@TypeMarker3
public interface WorkNameDao {
    @InsertMethod(onConflict = 5)
    void insert(@NotNull ho4 workName);

    @NotNull
    @SqlQuery("SELECT name FROM workname WHERE work_spec_id=:workSpecId")
    List<String> getNamesForWorkSpec(@NotNull String workSpecId);

    @NotNull
    @SqlQuery("SELECT work_spec_id FROM workname WHERE name=:name")
    List<String> getWorkSpecIdsForName(@NotNull String name);
}
