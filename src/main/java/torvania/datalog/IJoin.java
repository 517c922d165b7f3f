/*
 * Join-and-project operations on this relation, with the other side passed as ys or as xs.
 */
package torvania.datalog;

public interface IJoin {
	Object join_project(Object ys, Object join_map, Object project_map_x, Object project_map_y, Object predctor);

	Object join_project_with(Object xs, Object join_map, Object project_map_x, Object project_map_y, Object predctor);
}
