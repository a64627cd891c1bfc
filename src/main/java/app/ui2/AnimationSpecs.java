/*
 * Builds three shared specs once, at class load: fadeInSpec and fadeOutSpec as e_2 with 13 plus a
 * ScreenLambda/ResultMapper pair indexed 14 or 15, and slideSpec through l_2.b from pair 16.
 */
package app.ui2;

import app.action.l_2;
import m9.e_2;

public abstract class AnimationSpecs {
   public static final e_2 fadeInSpec;
   public static final e_2 fadeOutSpec;
   public static final e_2 slideSpec;

   static {
      ScreenLambda screenLambda = new ScreenLambda(14);
      ResultMapper resultMapper = new ResultMapper(14);
      fadeInSpec = new e_2(13, screenLambda, resultMapper);
      screenLambda = new ScreenLambda(15);
      resultMapper = new ResultMapper(15);
      fadeOutSpec = new e_2(13, screenLambda, resultMapper);
      slideSpec = l_2.b(new ScreenLambda(16), new ResultMapper(16));
   }
}
