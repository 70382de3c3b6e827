CREATE TABLE IF NOT EXISTS authority (
    username VARCHAR(255) NOT NULL,
    authority VARCHAR(50) NOT NULL,
    PRIMARY KEY (username, authority)
);
