package unnamed;

public final class RunSuspendKt {
    @kt3(version = "1.3")
    public static final void runSuspend(@Gm2 DS0<? super qX<? super g44>, ? extends Object> block) throws InterruptedException {
        Eg1.p(block, "block");
        A73 blockingContinuation = new A73();
        zX.h(block, blockingContinuation);
        blockingContinuation.a();
    }
}
