package unnamed;

import java.util.List;

@TypeMarker3
public interface WorkNameDao {
    @InsertMethod(onConflict = 5)
    void insert(@Gm2 ho4 workName);

    /**
     * Each query returns every matching row, so one name can map to several work spec ids and the
     * reverse.
     */
    @Gm2
    @SqlQuery("SELECT name FROM workname WHERE work_spec_id=:workSpecId")
    List<String> getNamesForWorkSpec(@Gm2 String workSpecId);

    @Gm2
    @SqlQuery("SELECT work_spec_id FROM workname WHERE name=:name")
    List<String> getWorkSpecIdsForName(@Gm2 String name);
}
