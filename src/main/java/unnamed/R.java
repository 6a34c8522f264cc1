package unnamed;

public final class R {
    public static final class attr {
        public static final int a = 2130968627;
        public static final int b = 2130968983;
        public static final int c = 2130969189;
        public static final int d = 2130969191;
        public static final int e = 2130969192;
        public static final int f = 2130969194;
        public static final int g = 2130969195;
        public static final int h = 2130969196;
        public static final int i = 2130969197;
        public static final int j = 2130969199;
        public static final int k = 2130969200;
        public static final int l = 2130969201;
        public static final int m = 2130969316;
        public static final int n = 2130969329;
        public static final int o = 2130969330;
        public static final int p = 2130969331;
        public static final int q = 2130969380;
        public static final int r = 2130969390;
        public static final int s = 2130969391;
        public static final int t = 2130969824;
        public static final int u = 2130970037;
    }

    public static final class bool {
        public static final int a = 2131101061;
        public static final int b = 2131101062;
        public static final int c = 2131101063;
        public static final int d = 2131101103;
        public static final int e = 2131101113;
        public static final int f = 2131101122;
        public static final int g = 2131101123;
    }

    public static final class dimen {
        public static final int a = 2131165381;
        public static final int b = 2131165382;
        public static final int c = 2131165383;
        public static final int d = 2131165384;
        public static final int e = 2131165385;
        public static final int f = 2131165386;
        public static final int g = 2131165387;
        public static final int h = 2131166297;
        public static final int i = 2131166298;
        public static final int j = 2131166299;
        public static final int k = 2131166300;
        public static final int l = 2131166301;
        public static final int m = 2131166302;
        public static final int n = 2131166303;
        public static final int o = 2131166304;
        public static final int p = 2131166305;
        public static final int q = 2131166306;
        public static final int r = 2131166307;
        public static final int s = 2131166308;
        public static final int t = 2131166309;
        public static final int u = 2131166310;
        public static final int v = 2131166311;
    }

    public static final class drawable {
        public static final int a = 2131231977;
        public static final int b = 2131231978;
        public static final int c = 2131231979;
        public static final int d = 2131231980;
        public static final int e = 2131231981;
        public static final int f = 2131231982;
        public static final int g = 2131231983;
        public static final int h = 2131231984;
        public static final int i = 2131231986;
        public static final int j = 2131231987;
        public static final int k = 2131231988;
        public static final int l = 2131231989;
    }

    public static final class id {
        public static final int A = 2131363264;
        public static final int B = 2131363559;
        public static final int C = 2131363561;
        public static final int D = 2131363563;
        public static final int E = 2131363800;
        public static final int F = 2131363808;
        public static final int G = 2131363888;
        public static final int H = 2131363889;
        public static final int I = 2131363890;
        public static final int J = 2131363892;
        public static final int K = 2131363893;
        public static final int L = 2131363914;
        public static final int M = 2131363915;
        public static final int N = 2131363930;
        public static final int a = 2131361853;
        public static final int b = 2131361874;
        public static final int c = 2131361878;
        public static final int d = 2131361879;
        public static final int e = 2131361897;
        public static final int f = 2131361898;
        public static final int g = 2131361951;
        public static final int h = 2131361992;
        public static final int i = 2131361995;
        public static final int j = 2131362040;
        public static final int k = 2131362093;
        public static final int l = 2131362386;
        public static final int m = 2131362388;
        public static final int n = 2131362493;
        public static final int o = 2131362531;
        public static final int p = 2131362534;
        public static final int q = 2131362573;
        public static final int r = 2131362597;
        public static final int s = 2131362857;
        public static final int t = 2131362895;
        public static final int u = 2131362896;
        public static final int v = 2131362989;
        public static final int w = 2131363167;
        public static final int x = 2131363168;
        public static final int y = 2131363187;
        public static final int z = 2131363263;
    }

    public static final class layout {
        public static final int a = 2131427333;
        public static final int b = 2131427421;
    }

    public static final class menu {
        public static final int a = 2131558743;
        public static final int b = 2131558744;
        public static final int c = 2131558745;
        public static final int d = 2131558746;
        public static final int e = 2131558747;
        public static final int f = 2131558748;
        public static final int g = 2131558749;
        public static final int h = 2131558750;
        public static final int i = 2131558751;
        public static final int j = 2131558752;
        public static final int k = 2131558753;
        public static final int l = 2131558754;
        public static final int m = 2131558755;
        public static final int n = 2131558756;
        public static final int o = 2131558757;
    }

    public static final class string {
        public static final int a = 2132018223;
    }

    public static final class style {
        public static final int a = 2132083256;
        public static final int b = 2132083257;
        public static final int c = 2132083258;
        public static final int d = 2132083259;
        public static final int e = 2132083260;
        public static final int f = 2132083261;
        public static final int g = 2132083262;
        public static final int h = 2132083263;
        public static final int i = 2132083264;
        public static final int j = 2132083265;
        public static final int k = 2132083654;
        public static final int l = 2132083655;
        public static final int m = 2132083966;
    }

    public static final class styleable {
        public static final int B = 0;
        public static final int C = 1;
        public static final int D = 2;
        public static final int E = 3;
        public static final int F = 4;
        public static final int G = 5;
        public static final int H = 6;
        public static final int I = 7;
        public static final int J = 8;
        public static final int K = 9;
        public static final int M = 0;
        public static final int N = 1;
        public static final int O = 2;
        public static final int P = 3;
        public static final int Q = 4;
        public static final int R = 5;
        public static final int S = 6;
        public static final int T = 7;
        public static final int U = 8;
        public static final int V = 9;
        public static final int W = 10;
        public static final int X = 11;
        public static final int Z = 0;
        public static final int a0 = 1;
        public static final int b = 0;
        public static final int c = 1;
        public static final int d = 2;
        public static final int e = 3;
        public static final int f = 4;
        public static final int h = 0;
        public static final int i = 1;
        public static final int k = 0;
        public static final int l = 1;
        public static final int m = 2;
        public static final int n = 3;
        public static final int o = 4;
        public static final int p = 5;
        public static final int q = 6;
        public static final int s = 0;
        public static final int t = 1;
        public static final int u = 2;
        public static final int v = 3;
        public static final int w = 4;
        public static final int x = 5;
        public static final int y = 6;
        public static final int z = 7;
        public static final int[] a;
        public static final int[] g;
        public static final int[] j;
        public static final int[] r;
        public static final int[] A;
        public static final int[] L;
        public static final int[] Y;

        static {
            a = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969317};
            g = new int[]{2130969316, 2130969824};
            j = new int[]{16842931, 2130969329, 2130969330, 2130969331, 2130969380, 2130969390, 2130969391};
            r = new int[]{2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
            A = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970037};
            L = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            Y = new int[]{16843173, 16844052};
        }
    }
}
