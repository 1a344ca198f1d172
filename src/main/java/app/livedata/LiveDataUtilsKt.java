/*
 * switchMap2 wraps Transformations.switchMap: each new source value is passed to f, and the
 * returned LiveData becomes the result's source, replacing the previous one.
 */
package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LiveDataUtilsKt {
   @NotNull
   public static final <X, Y> LiveData<Y> switchMap2(@NotNull LiveData<X> source, @NotNull Function1<? super X, ? extends LiveData<Y>> f) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(f, "f");
      LiveData result = Transformations.switchMap(source, value -> applyMapper(f, value));
      Intrinsics.checkNotNullExpressionValue(result, "switchMap(this, f)");
      return result;
   }

   private static final LiveData applyMapper(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      // The mapper's result is cast unchecked; a null result leaves the output with no backing
      // LiveData.
      return (LiveData)mapper.invoke(value);
   }
}
