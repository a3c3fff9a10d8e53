// Stands for the ads SDK's counter holder: keeps its starting count.
package support;

public final class Counter {
   public final int count;

   public Counter(int count) {
      this.count = count;
   }
}
