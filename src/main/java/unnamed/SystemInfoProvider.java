package unnamed;

public interface SystemInfoProvider {
    @Gm2
    String getText1();

    @Gm2
    String getText2();

    @Gm2
    String getText3();

    @Gm2
    String getText4();

    @Gm2
    String getText5();

    @Gm2
    String getText6();

    @Gm2
    String getText7();

    @Gm2
    String getText8();
}
