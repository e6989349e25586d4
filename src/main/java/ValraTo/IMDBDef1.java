/*
 * Holds the integer indexes the program uses to address its in-memory tables, queries and their
 * columns. Table and query numbers form one sequence from 0 to 14, while each table's field
 * numbers and each query's column numbers restart at 0.
 */
package ValraTo;

public class IMDBDef1
{
    
/**
 * Index 0 of the shared sequence; later table and query numbers follow from it.
 */
static public int TMP_RECORDSET = 0;    

/**
 * A TBL_ constant numbers a table, and the FLD_ constants that follow it give that table's field
 * positions, counted from 0.
 */
static public int TBL_RIEPILASSENZ = 1;    
static public int FLD_RIEPILASSENZ_TIPORIEPILOG = 0;    
static public int FLD_RIEPILASSENZ_TOTALERIEPIL = 1;    

static public int TBL_MONTHSELECTI = 2;    
static public int FLD_MONTHSELECTI_ANNOSELECTIO = 0;    
static public int FLD_MONTHSELECTI_MESEFROMSELE = 1;    
static public int FLD_MONTHSELECTI_MESETOSELECT = 2;    

/**
 * A PQRY_ constant numbers a query, and the PQSL_ constants after it give the positions of its
 * select columns, counted from 0, so PQSL_ASSENZA1_WHOLEDAY = 7 is the eighth column.
 */
static public int PQRY_ASSENZA1 = 3;    
static public int PQSL_ASSENZA1_STARTDATE = 0;    
static public int PQSL_ASSENZA1_ENDDATE = 1;    
static public int PQSL_ASSENZA1_TYPE = 2;    
static public int PQSL_ASSENZA1_ENDTIME = 3;    
static public int PQSL_ASSENZA1_STARTTIME = 4;    
static public int PQSL_ASSENZA1_DURATION = 5;    
static public int PQSL_ASSENZA1_COMMONDESCRI = 6;    
static public int PQSL_ASSENZA1_WHOLEDAY = 7;    

static public int PQRY_PERSONALE2 = 4;    
static public int PQSL_PERSONALE2_IDTIPOANAGR = 0;    
static public int PQSL_PERSONALE2_NROMATRICOLA = 1;    
static public int PQSL_PERSONALE2_STATO = 2;    
static public int PQSL_PERSONALE2_COGNOME = 3;    
static public int PQSL_PERSONALE2_NOME = 4;    
static public int PQSL_PERSONALE2_REPARTO = 5;

/**
 * Has no PQSL_ column constants of its own, and the next query number follows straight on at 6.
 */
static public int PQRY_MASTERQUERY1 = 5;    

static public int PQRY_CONFIGASSENZ = 6;    
static public int PQSL_CONFIGASSENZ_HOURSPERWEEK = 0;    
static public int PQSL_CONFIGASSENZ_DAYSPERWEEK = 1;    
static public int PQSL_CONFIGASSENZ_CALCULATRULE = 2;    
static public int PQSL_CONFIGASSENZ_ORDERBY = 3;    

static public int PQRY_TIPOPERSONAL = 7;    
static public int PQSL_TIPOPERSONAL_DESCTIPOANAG = 0;    

static public int PQRY_MONTHSELECT1 = 8;    
/**
 * An _RS entry takes the number right after its query (8 then 9), so each later query index is
 * shifted up by one, as with 10 and 11 below.
 */
static public int PQRY_MONTHSELECT1_RS = 9;    
static public int PQSL_MONTHSELECT1_ANNOSELECTIO = 0;    
static public int PQSL_MONTHSELECT1_MESEFROMSELE = 1;    
static public int PQSL_MONTHSELECT1_MESETOSELECT = 2;    

static public int PQRY_RIEPILASSEN1 = 10;    
static public int PQRY_RIEPILASSEN1_RS = 11;    
/**
 * These column positions match the FLD_ order of TBL_RIEPILASSENZ: tipo at 0 and total at 1.
 */
static public int PQSL_RIEPILASSEN1_TIPORIEPILOG = 0;    
static public int PQSL_RIEPILASSEN1_TOTALERIEPIL = 1;    

static public int PQRY_TIPOASSENZA = 12;    
static public int PQSL_TIPOASSENZA_ID = 0;    
static public int PQSL_TIPOASSENZA_DESCRIPTION = 1;    
static public int PQSL_TIPOASSENZA_STYLE = 2;    
static public int PQSL_TIPOASSENZA_MANDATDESCRI = 3;    
static public int PQSL_TIPOASSENZA_DEFAUWHOLDAY = 4;    
static public int PQSL_TIPOASSENZA_ACTIVE = 5;    
static public int PQSL_TIPOASSENZA_CODE = 6;    

static public int PQRY_ASSENZA = 13;    
static public int PQSL_ASSENZA_ID = 0;    
static public int PQSL_ASSENZA_IDTIPOASSENZA = 1;    
static public int PQSL_ASSENZA_DATE = 2;    
static public int PQSL_ASSENZA_DESCRIPTION = 3;    
static public int PQSL_ASSENZA_DURATION = 4;    
static public int PQSL_ASSENZA_STARTTIME = 5;    
static public int PQSL_ASSENZA_ENDTIME = 6;    
static public int PQSL_ASSENZA_IDPERSONALE = 7;    

static public int PQRY_ASSENZA3 = 14;    
/**
 * Columns here start with EDIT1 at 0, so ID sits at 1, one place further on than PQSL_ASSENZA_ID,
 * and the same columns do not share numbers across queries.
 */
static public int PQSL_ASSENZA3_EDIT1 = 0;    
static public int PQSL_ASSENZA3_ID = 1;    
static public int PQSL_ASSENZA3_IDTIPOASSENZA = 2;    
static public int PQSL_ASSENZA3_DATE = 3;    
static public int PQSL_ASSENZA3_DESCRIPTION = 4;    
static public int PQSL_ASSENZA3_DURATION = 5;    
static public int PQSL_ASSENZA3_STARTTIME = 6;    
static public int PQSL_ASSENZA3_ENDTIME = 7;    
static public int PQSL_ASSENZA3_IDPERSONALE = 8;    
static public int PQSL_ASSENZA3_CREAZIONE = 9;    
static public int PQSL_ASSENZA3_ULTIMAMODIFI = 10;    




   }
