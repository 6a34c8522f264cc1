/*
 * Keeps one default instance created at class load, registered with Fn5.d and returned by n(),
 * while e() maps an integer request to a fixed result.
 */
package unnamed;

public final class Fi5 extends Fn5<Fi5, Ci5> implements sq5 {
   private static final Fi5 zzb;
   private int zze;
   private boolean zzf;
   private boolean zzg;
   private boolean zzh;
   private boolean zzi;
   private int zzj;
   private int zzk;
   private boolean zzl;

   static {
      Fi5 defaultInstance = new Fi5();
      zzb = defaultInstance;
      Fn5.d(Fi5.class, defaultInstance);
   }

   public static Fi5 n() {
      return zzb;
   }

   // Dispatches on the requested method index.
   @Override
   public final Object e(int method, Object first, Object second) {
      // Because 1 is subtracted first, input 1 yields Byte 1, and 3 yields the Fn5.m result built
      // from zzb and the object array. Input 4 gives a new Fi5, 5 a new Ci5 and 6 the default
      // instance, while 2 or anything else gives null.
      method += -1;
      if(method != 0) {
         if(method != 2) {
            if(method != 3) {
               if(method != 4) {
                  return method != 5?null:zzb;
               } else {
                  return new Ci5(null);
               }
            } else {
               return new Fi5();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", "", "", "", x75.a(), "", x75.a(), ""};
            return Fn5.m(zzb, "", objects);
         }
      } else {
         return Byte.valueOf((byte)1);
      }
   }
}
