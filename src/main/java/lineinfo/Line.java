package lineinfo;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bus line the inspector can choose: one row of the Room table `linea` (filled from the
 * available-lines call), and the selected line kept as JSON in the user's preferences. An id of 0
 * lets the database assign one.
 */
@Entity(tableName = "linea")
public class Line {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "line_master_id")
    public long lineMasterId;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "company_description")
    public String companyDescription;

    public Line(long id, long lineMasterId, String description, String companyDescription) {
        this.id = id;
        this.lineMasterId = lineMasterId;
        this.description = description;
        this.companyDescription = companyDescription;
    }

    public Line(long lineMasterId, String description, String companyDescription) {
        this(0L, lineMasterId, description, companyDescription);
    }

    @Override
    public String toString() {
        return description;
    }
}
