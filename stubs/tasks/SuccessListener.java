// Stands for a task's success callback interface.
package tasks;

public interface SuccessListener<T> {
  void onSuccess(T data);
}
