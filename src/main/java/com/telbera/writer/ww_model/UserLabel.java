package com.telbera.writer.ww_model;

import java.io.Serializable;

/**
 * Element of UserVo.userLabels. Serializable because UserVo is passed whole. No code reads a
 * label's fields, so it holds none; Gson skips the JSON fields of a label it has no field for.
 */
public class UserLabel implements Serializable {
}
