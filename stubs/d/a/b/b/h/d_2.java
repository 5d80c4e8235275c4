// Stand-in for the task completion listener, under its short name.
package d.a.b.b.h;

public interface d_2<T> {
    void a(i<T> task);
}
