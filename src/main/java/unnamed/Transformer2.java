package unnamed;

@Experimental2(
        Experimental2.Scope2.LIBRARY_GROUP
)
public interface Transformer2 {
    @Gm2
    @Experimental2(
            Experimental2.Scope2.LIBRARY_GROUP
    )
    Transformable transform(@Gm2 Transformable value);
}
